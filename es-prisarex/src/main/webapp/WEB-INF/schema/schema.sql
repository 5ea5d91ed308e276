-- The building block's own tables; the host creates them when it installs the building block.
CREATE TABLE IF NOT EXISTS ES_SUBDOMAIN (
  nickname VARCHAR(128) NOT NULL PRIMARY KEY,
  consumer_key VARCHAR(255),
  shared_secret VARCHAR(255),
  match_value VARCHAR(255),
  match_type VARCHAR(50),
  delimiter VARCHAR(10),
  delimiter_num VARCHAR(10),
  lab_computer VARCHAR(10),
  domain_method VARCHAR(50));
CREATE TABLE IF NOT EXISTS ES_SYNCLIST (
  course_code VARCHAR(100) NOT NULL PRIMARY KEY,
  crsmain_pk1 INT,
  nickname VARCHAR(128),
  instructor_name VARCHAR(255),
  first_sync_date VARCHAR(20));
CREATE TABLE IF NOT EXISTS ES_SNAPSHOT (
  course_code VARCHAR(100) NOT NULL);
